package com.chuanglan.shanyan_sdk;

/**
 * 占位符 
 */
public final class Placeholder {
}
