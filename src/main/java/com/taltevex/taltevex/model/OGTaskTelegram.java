package com.taltevex.taltevex.model;

import com.taltevex.foundation.model.BaseModel;

import oa.b_2;

/**
 * Telegram part of the OG task, held in RespGetOGTask.telegram.
 */
public class OGTaskTelegram extends BaseModel {
    @b_2("jump_link")
    public String jumpLink;
    @b_2("g_user_id")
    public String gUserId;
    @b_2("tg_user_name")
    public String tgUserName;
    @b_2("reward")
    public int reward;
    @b_2("state")
    public int state;
}
