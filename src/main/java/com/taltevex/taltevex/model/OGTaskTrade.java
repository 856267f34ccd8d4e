package com.taltevex.taltevex.model;

import com.taltevex.foundation.model.BaseModel;

/**
 * Trade part of the OG task, held in RespGetOGTask.trade.
 */
public class OGTaskTrade extends BaseModel {
}
