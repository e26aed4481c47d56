package com.bamenshenqi.basecommonlib.entity;

/**
 * 模块实名认证
 */
public class ModuleUserAuthenBean {
}
