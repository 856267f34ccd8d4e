package com.taltevex.foundation.model;

import java.io.Serializable;

/**
 * Base of the app's data models: serializable, so a model can travel in an Intent or a Bundle.
 */
public class BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
}
