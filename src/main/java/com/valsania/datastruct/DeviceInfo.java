package com.valsania.datastruct;

public class DeviceInfo {
    public String androidId;
}
