/*
 * An immutable value that describes one use case by its id, type, session config and surface
 * resolution. The constructor requires the id and the config; the type and the resolution may be
 * null. equals compares against any UseCaseDescriptor through its getters, so another
 * implementation that holds the same four values counts as equal. hashCode mixes the same four
 * fields.
 */
package app.tasks;

import android.util.Size;

import androidx.camera.core.impl.SessionConfig;

public final class UseCaseInfo extends CameraImpl.UseCaseDescriptor {
    public final String useCaseId;
    public final Class<?> useCaseType;
    public final SessionConfig sessionConfig;
    public final Size surfaceResolution;

    public UseCaseInfo(String useCaseId, Class<?> useCaseType, SessionConfig sessionConfig, Size surfaceResolution) {
        // A null id or config fails here with a NullPointerException that names the field, before
        // any field is set.
        if (useCaseId == null) {
            throw new NullPointerException("Null useCaseId");
        }
        this.useCaseId = useCaseId;
        this.useCaseType = useCaseType;
        if (sessionConfig == null) {
            throw new NullPointerException("Null sessionConfig");
        }
        this.sessionConfig = sessionConfig;
        this.surfaceResolution = surfaceResolution;
    }

    @Override // CameraImpl.UseCaseDescriptor
    public final SessionConfig getSessionConfig() {
        return this.sessionConfig;
    }

    @Override // CameraImpl.UseCaseDescriptor
    public final Size getSurfaceResolution() {
        return this.surfaceResolution;
    }

    @Override // CameraImpl.UseCaseDescriptor
    public final String getUseCaseId() {
        return this.useCaseId;
    }

    @Override // CameraImpl.UseCaseDescriptor
    public final Class<?> getUseCaseType() {
        return this.useCaseType;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraImpl.UseCaseDescriptor) {
            CameraImpl.UseCaseDescriptor other = (CameraImpl.UseCaseDescriptor) obj;
            // The type is compared null-safely: two null types match, and a null type never
            // matches a non-null one.
            if (this.useCaseId.equals(other.getUseCaseId()) && (this.useCaseType == null ? other.getUseCaseType() == null : this.useCaseType.equals(other.getUseCaseType())) && this.sessionConfig.equals(other.getSessionConfig())) {
                // Two null resolutions count as equal. A resolution that is null on only one side,
                // or sizes that differ, fall through to false.
                Size size = this.surfaceResolution;
                if (size == null) {
                    if (other.getSurfaceResolution() == null) {
                        return true;
                    }
                } else if (size.equals(other.getSurfaceResolution())) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field is XORed in and then multiplied by 1000003. A null type or resolution adds 0.
        // The int arithmetic wraps on overflow, which only mixes the bits further.
        int hashCode = (((((this.useCaseId.hashCode() ^ 1000003) * 1000003) ^ (this.useCaseType == null ? 0 : this.useCaseType.hashCode())) * 1000003) ^ this.sessionConfig.hashCode()) * 1000003;
        Size size = this.surfaceResolution;
        return (size == null ? 0 : size.hashCode()) ^ hashCode;
    }

    public final String toString() {
        // The output reads, for example, "UseCaseInfo{useCaseId=…, useCaseType=…, sessionConfig=…,
        // surfaceResolution=…}", with null printed for fields that are absent.
        StringBuilder sb = new StringBuilder("UseCaseInfo{useCaseId=");
        sb.append(this.useCaseId);
        sb.append(", useCaseType=");
        sb.append(this.useCaseType);
        sb.append(", sessionConfig=");
        sb.append(this.sessionConfig);
        sb.append(", surfaceResolution=");
        sb.append(this.surfaceResolution);
        sb.append("}");
        return sb.toString();
    }
}
