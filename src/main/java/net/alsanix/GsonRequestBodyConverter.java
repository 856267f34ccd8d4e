/*
 * Serialises a value to JSON with the given type adapter into an in-memory buffer and returns it
 * as a UTF-8 JSON request body.
 */
package net.alsanix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    public static final MediaType MEDIA_TYPE;
    public static final Charset UTF_8;

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    static {
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // Writing through an explicit UTF-8 writer keeps the bytes in line with the charset
        // declared in MEDIA_TYPE.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the writer into the buffer; reading before this could miss buffered
        // characters.
        jsonWriter.close();
        MediaType mediaType = MEDIA_TYPE;
        return RequestBody.create(mediaType, buffer.readByteString());
    }
}
