/*
 * Value contract exposing a value and a return value taken with a substitutor.
 */
package kotlin.descriptors;

import pi.b1_2;

public interface ValueDescriptorBase extends ValueParameterDescriptorBase {
    ji.f_2 getValue();
    eh.d_2 getReturnValue(b1_2 substitutor);
}
