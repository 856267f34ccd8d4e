/*
 * Immutable transformation value holding a crop rectangle, a rotation in degrees and a target
 * rotation, with equality and hashing over all three.
 */
package androidx.camera.core;

import android.graphics.Rect;

import text.StringUtils;

public final class e_2 extends s_2.g_2 {
    public final Rect a;
    public final int b;
    public final int c;

    public e_2(Rect cropRect, int rotationDegrees, int targetRotation) {
        // The Rect is stored as given, with no copy or null check; equals and hashCode dereference
        // it, and later edits to that Rect change this value.
        this.a = cropRect;
        this.b = rotationDegrees;
        this.c = targetRotation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof s_2.g_2) {
            s_2.g_2 that = (s_2.g_2) obj;
            // Rect.equals compares the four edges, so separate Rect objects with the same bounds
            // match.
            return this.a.equals(that.a()) && this.b == that.b() && this.c == that.c();
        }
        return false;
    }

    @Override
    public final Rect a() {
        return this.a;
    }

    @Override
    public final int b() {
        return this.b;
    }

    @Override
    public final int c() {
        return this.c;
    }

    @Override
    public final int hashCode() {
        return ((((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b) * 1000003) ^ this.c;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = StringUtils.newBuilder("TransformationInfo{cropRect=");
        sb2.append(this.a);
        sb2.append(", rotationDegrees=");
        sb2.append(this.b);
        sb2.append(", targetRotation=");
        return StringUtils.end(sb2, this.c, "}");
    }
}
