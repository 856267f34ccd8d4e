package com.taltevex.taltevex.model.http.resp;

import java.io.Serializable;

/**
 * A confirmed purchase order.
 */
public class ConfirmOrderResp implements Serializable {
}
