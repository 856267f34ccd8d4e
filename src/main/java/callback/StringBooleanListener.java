/*
 * Callback that receives a string key together with a boolean.
 */
package callback;

public interface StringBooleanListener {

    void onValueChanged(String key, boolean defaultValue);

}
