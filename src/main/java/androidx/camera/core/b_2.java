/*
 * Immutable camera-state value holding a required type and an optional error, with equality and
 * hashing over both.
 */
package androidx.camera.core;

import text.StringUtils;

public final class b_2 extends CameraState {
    public final CameraState.Type a;
    public final CameraState.a_2 b;

    public b_2(CameraState.Type type, c_2 error) {
        // The type is required because equals and hashCode dereference it; the error may be null.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.a = type;
        this.b = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any CameraState, not just this class, by comparing accessor values: b() for the
        // type and a() for the error, with two null errors counting as equal.
        if (obj instanceof CameraState) {
            CameraState other = (CameraState) obj;
            if (this.a.equals(other.b())) {
                CameraState.a_2 stateError = this.b;
                CameraState.a_2 otherError = other.a();
                if (stateError == null ? otherError == null : stateError.equals(otherError)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final CameraState.a_2 a() {
        return this.b;
    }

    @Override
    public final CameraState.Type b() {
        return this.a;
    }

    @Override
    public final int hashCode() {
        // Mixes the type hash with 1000003, multiplying with int wrap-around, then XORs in the
        // error hash, which is 0 for a null error.
        int h10 = (this.a.hashCode() ^ 1000003) * 1000003;
        CameraState.a_2 stateError = this.b;
        return h10 ^ (stateError == null ? 0 : stateError.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = StringUtils.newBuilder("CameraState{type=");
        sb2.append(this.a);
        sb2.append(", error=");
        sb2.append(this.b);
        sb2.append("}");
        return sb2.toString();
    }
}
