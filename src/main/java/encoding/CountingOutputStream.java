/*
 * An OutputStream that measures size: each write adds its byte length to the public byteCount, so
 * writing an encoding through it gives that encoding's length without keeping any bytes.
 */
package encoding;

import java.io.OutputStream;

// Discards the data and only counts how many bytes were written.
public final class CountingOutputStream extends OutputStream {

    public long byteCount = 0;

    @Override
    public final void write(int i) {
        byteCount++;
    }

    @Override
    public final void write(byte[] bArr) {
        this.byteCount += bArr.length;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        int i3;
        // Checks the bounds OutputStream requires. The i3 < 0 test catches int overflow, e.g. i =
        // 1 with i2 = Integer.MAX_VALUE wraps negative.
        if (i < 0 || i > bArr.length || i2 < 0 || (i3 = i + i2) > bArr.length || i3 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.byteCount += i2;
    }
}
