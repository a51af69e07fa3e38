package app.http.converter;

import bq.f_2;

import ep.f0_2;

import java.io.IOException;

public final class IntegerConverter implements f_2 {
    public static final IntegerConverter INSTANCE = new IntegerConverter();

    public IntegerConverter() {
    }

    @Override
    public final Object a(Object obj) throws IOException {
        // Whitespace is not trimmed, so a trailing newline throws NumberFormatException.
        return Integer.valueOf(((f0_2) obj).string());
    }
}
