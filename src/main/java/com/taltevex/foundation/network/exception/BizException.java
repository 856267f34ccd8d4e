package com.taltevex.foundation.network.exception;

import java.io.IOException;

/**
 * A response whose envelope code is not 200: carries the server's code and message.
 */
public class BizException extends IOException {

    public final int code;

    public BizException(int code, String message) {
        super(message);
        this.code = code;
    }
}
