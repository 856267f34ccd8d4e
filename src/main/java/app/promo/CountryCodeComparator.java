package app.promo;

import com.taltevex.taltevex.model.CountryCode;

import java.util.Comparator;

/**
 * Orders countries by their index letter, then by name, so each letter's countries sit together.
 */
public final class CountryCodeComparator implements Comparator<CountryCode> {

    @Override
    public int compare(CountryCode a, CountryCode b) {
        int byLetter = a.getIndexAlphabet().compareTo(b.getIndexAlphabet());
        if (byLetter != 0) {
            return byLetter;
        }
        return String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name));
    }
}
