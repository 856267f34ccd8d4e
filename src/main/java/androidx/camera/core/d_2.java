/*
 * Immutable result pairing an int result code with a Surface; equality and hashing use both.
 */
package androidx.camera.core;

import android.view.Surface;

import text.StringUtils;

public final class d_2 extends s_2.f_2 {
    public final int a;
    public final Surface b;

    public d_2(int resultCode, Surface surface) {
        this.a = resultCode;
        // A null surface is rejected here, so equals, hashCode and b() can use it without null
        // checks.
        if (surface != null) {
            this.b = surface;
        } else {
            throw new NullPointerException("Null surface");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any s_2.f_2 and compares through its a() and b() accessors, so an instance of
        // another subclass with the same code and an equal surface is equal.
        if (obj instanceof s_2.f_2) {
            s_2.f_2 other = (s_2.f_2) obj;
            return this.a == other.a() && this.b.equals(other.b());
        }
        return false;
    }

    @Override
    public final int a() {
        return this.a;
    }

    @Override
    public final Surface b() {
        return this.b;
    }

    @Override
    public final int hashCode() {
        return ((this.a ^ 1000003) * 1000003) ^ this.b.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = StringUtils.newBuilder("Result{resultCode=");
        sb2.append(this.a);
        sb2.append(", surface=");
        sb2.append(this.b);
        sb2.append("}");
        return sb2.toString();
    }
}
