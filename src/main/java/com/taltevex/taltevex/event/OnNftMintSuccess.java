package com.taltevex.taltevex.event;

/**
 * Posted after a mining tool was minted.
 */
public class OnNftMintSuccess {
}
