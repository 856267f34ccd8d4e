package com.taltevex.taltevex.model.http.resp;

import java.io.Serializable;

/**
 * A created purchase order.
 */
public class CreateOrderResp implements Serializable {
}
