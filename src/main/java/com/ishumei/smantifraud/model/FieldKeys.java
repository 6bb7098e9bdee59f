/*
 * Holds device and app attributes as strings. Each field is tagged with a FieldKey that is kept at
 * runtime, so code reading the fields by reflection can report them under short keys instead of
 * field names. Values arrive through setters, and every field stays null until it is set.
 */
package com.ishumei.smantifraud.model;

/**
 * Plain value holder; each field carries the short key it is reported under.
 */
public final class FieldKeys {
    /**
     * Each key is its own short code and does not come from the field name, so renaming a field
     * leaves its reported key unchanged.
     */
    @FieldKey("a38")
    private String channel;
    @FieldKey("a39")
    private String carrier;

    @FieldKey("a1")
    private String tokenKey;
    @FieldKey("e")
    private String eventType;
    @FieldKey("a13")
    private String brand;
    @FieldKey("a98")
    private String locale;
    @FieldKey("a10")
    private String sdkVersion;

    @FieldKey("a2")
    private String deviceId;
    @FieldKey("a11")
    private String model;
    @FieldKey("a96")
    private String userAgent;
    @FieldKey("a97")
    private String screenSize;
    @FieldKey("a6")
    private String osVersion;
    @FieldKey("a7")
    private String appVersion;

    /**
     * Setters store the value as given with no checks, so passing null clears the field.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCarrier(String  carrier) {
        this.carrier = carrier;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Private, so locale can be filled only from inside this class or by reflection.
     */
    private void setLocale(String locale) {
        this.locale = locale;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * The only public getter; the other getters are private, so outside code can read just the
     * user agent directly.
     */
    public String getUserAgent() {
        return userAgent;
    }

    private String getScreenSize() {
        return screenSize;
    }

    private String getLocale() {
        return locale;
    }

    private String getDeviceId() {
        return deviceId;
    }

    private String getModel() {
        return model;
    }

    private String getSdkVersion() {
        return sdkVersion;
    }

    private String getAppVersion() {
        return appVersion;
    }

    private String getOsVersion() {
        return osVersion;
    }

    private String getTokenKey() {
        return tokenKey;
    }

    private String getEventType() {
        return eventType;
    }

    private String getBrand() {
        return brand;
    }

    /**
     * Builds a new instance with seven of the thirteen fields; channel, carrier, eventType,
     * locale, deviceId and screenSize stay null in the result. Sharing the String references is
     * enough because strings are immutable.
     */
    private FieldKeys copy() {
        FieldKeys keys = new FieldKeys();
        keys.sdkVersion = this.sdkVersion;
        keys.brand = this.brand;
        keys.userAgent = this.userAgent;
        keys.model = this.model;
        keys.osVersion = this.osVersion;
        keys.appVersion = this.appVersion;
        keys.tokenKey = this.tokenKey;
        return keys;
    }


}
