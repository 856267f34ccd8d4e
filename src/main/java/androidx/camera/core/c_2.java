/*
 * Immutable camera-state error pairing an int code with an optional cause, compared and hashed by
 * both.
 */
package androidx.camera.core;

import text.StringUtils;

public final class c_2 extends CameraState.a_2 {
    public final int a;
    public final Throwable b;

    public c_2(int code, Throwable cause) {
        this.a = code;
        this.b = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraState.a_2) {
            CameraState.a_2 other = (CameraState.a_2) obj;
            // Causes compare with Throwable.equals, which is identity unless a subclass overrides
            // it, so equal codes with different exception objects are unequal.
            if (this.a == other.b()) {
                Throwable th2 = this.b;
                Throwable otherCause = other.a();
                if (th2 == null ? otherCause == null : th2.equals(otherCause)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final Throwable a() {
        return this.b;
    }

    @Override
    public final int b() {
        return this.a;
    }

    @Override
    public final int hashCode() {
        // Multiplication wraps in int: code 0 with a null cause gives (0 ^ 1000003) * 1000003,
        // which overflows to -721379959, and XOR with 0 leaves that value.
        int h10 = (this.a ^ 1000003) * 1000003;
        Throwable th2 = this.b;
        return h10 ^ (th2 == null ? 0 : th2.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = StringUtils.newBuilder("StateError{code=");
        sb2.append(this.a);
        sb2.append(", cause=");
        sb2.append(this.b);
        sb2.append("}");
        return sb2.toString();
    }
}
