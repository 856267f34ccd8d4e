package net.alsanix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import fk.a0_2;
import fk.f_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import mj.e0_2;

public final class GsonConverterFactory extends f_2.a_2 {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final f_2 a(Type type, Annotation[] parameterAnnotations) {

        TypeAdapter<?> adapter = gson.g(ra.a_2.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);

    }

    @Override
    public final f_2<e0_2, ?> b(Type type, Annotation[] annotations, a0_2 retrofit) {
        TypeAdapter<?> adapter = gson.g(ra.a_2.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
