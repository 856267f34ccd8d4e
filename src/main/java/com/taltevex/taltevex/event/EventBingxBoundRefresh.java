package com.taltevex.taltevex.event;

/**
 * Posted after the BingX account was bound, so the wallet reloads its state.
 */
public class EventBingxBoundRefresh {
}
