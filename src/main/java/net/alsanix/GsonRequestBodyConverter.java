package net.alsanix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import fk.f_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import mj.c0_2;
import mj.v_2;

import zj.e_2;

public final class GsonRequestBodyConverter<T> implements f_2 {

    public static final v_2 MEDIA_TYPE;
    public static final Charset UTF_8;

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    static {
        Pattern pattern = v_2.d;
        // Parsed once when the class loads and shared by every request.
        MEDIA_TYPE = v_2.a_2.b("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        e_2 buffer = new e_2();
        // Encodes as UTF-8 to match the charset declared in MEDIA_TYPE.
        Writer writer = new OutputStreamWriter(new zj.f_2(buffer), UTF_8);
        sa.b_2 jsonWriter = gson.i(writer);
        adapter.c(jsonWriter, (T) value);
        // Closed before buffer is read, so output still pending in the writers reaches the buffer.
        jsonWriter.close();
        v_2 mediaType = MEDIA_TYPE;
        return c0_2.create(mediaType, buffer.S());
    }
}
