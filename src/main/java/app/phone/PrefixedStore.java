/*
 * Holds the given key builder and a store built from the loader, resources and a new
 * PhoneMetadataIndexer.
 */
package app.phone;

import x.j_2;

public final class PrefixedStore implements bf.f_2 {

    public final n7.i_2 store;
    public final bf.i_2 source;

    public PrefixedStore(PrefixedKeyBuilder source, j_2 loader, af.b_2 resources) {
        this.store = new n7.i_2(loader, resources, new PhoneMetadataIndexer());
        this.source = source;
    }

}
