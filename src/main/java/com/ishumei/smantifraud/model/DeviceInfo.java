/*
 * Holds one snapshot of device, app and environment attributes as private fields, each tagged with
 * a @FieldKey short key such as a1 or a165. Values enter only through setters, and most of them
 * assign the argument directly. Public setters can be called from any package, package-private
 * ones only from com.ishumei.smantifraud.model, and private ones only from inside this class. No
 * method reads a field back, so consumers must reach the private fields themselves, for example
 * through reflection on the annotated fields. Calls may come in any order, a repeated call
 * overwrites the earlier value, and nothing here is synchronized.
 */
package com.ishumei.smantifraud.model;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeviceInfo {
    @FieldKey("a1")
    private String deviceId;
    @FieldKey("a2")
    private String appId;
    @FieldKey("a4")
    private String appVersion;
    @FieldKey("a5")
    private String osVersion;
    @FieldKey("a6")
    private String sdkVersion;
    /**
     * Boxed fields such as this Long start as null, so an unset timestamp stays distinct from a
     * value of 0. The int and boolean fields further down start at 0 and false and cannot show
     * that difference.
     */
    @FieldKey("a9")
    private Long timestamp;
    @FieldKey("a10")
    private String channel;
    @FieldKey("a11")
    private String serialNumber;
    @FieldKey("a15")
    private String macAddress;
    /**
     * Collection fields like this map keep the exact reference their setter received. Entries the
     * caller adds or removes later also change what this object holds, and a null argument leaves
     * the field null.
     */
    @FieldKey("a18")
    private Map<String, String> headers;
    @FieldKey("a19")
    private String userAgent;
    @FieldKey("a21")
    private String networkType;
    @FieldKey("a24")
    private String carrier;
    @FieldKey("a29")
    private String locale;
    @FieldKey("a30")
    private String hostName;
    @FieldKey("a31")
    private String cpuModel;
    @FieldKey("a32")
    private Integer memoryLevel;
    @FieldKey("a33")
    private String language;
    @FieldKey("a34")
    private Integer cpuCores;
    @FieldKey("a36")
    private String kernelVersion;
    @FieldKey("a37")
    private Integer orientation;
    @FieldKey("a38")
    private String wifiSsid;
    @FieldKey("a39")
    private String gpsInfo;
    @FieldKey("a40")
    private Long uptime;
    @FieldKey("a44")
    private String bluetoothName;
    @FieldKey("a45")
    private String brand;
    @FieldKey("a46")
    private Map<String, String> permissions;
    @FieldKey("a47")
    private List<String> appList;
    @FieldKey("a48")
    private Long storageTotal;
    @FieldKey("a53")
    private Map<String, Object> sensorData;
    @FieldKey("a56")
    private String rootFlag;
    @FieldKey("a57")
    private Integer batteryLevel;
    @FieldKey("a60")
    private String imei;
    @FieldKey("a62")
    private String simState;
    @FieldKey("a63")
    private List<String> tags;
    @FieldKey("a64")
    private Map<String, Object> extraInfo;
    @FieldKey("a65")
    private Long installTime;
    @FieldKey("a66")
    private Map<String, String> sensorMap;
    @FieldKey("a68")
    private List<String> events;
    @FieldKey("a69")
    private Long firstSeen;
    /**
     * Declared between a69 and a70 although its key is a7, one of the places where declaration
     * order and key number diverge.
     */
    @FieldKey("a7")
    private String model;
    @FieldKey("a70")
    private Long lastSeen;
    @FieldKey("a71")
    private Long bootTime;
    @FieldKey("a72")
    private Map<String, Integer> eventCounts;
    @FieldKey("a73")
    private Integer pressure;
    @FieldKey("a74")
    private Integer retryCount;
    @FieldKey("a75")
    private Integer sessionCount;
    @FieldKey("a76")
    private String sessionId;
    @FieldKey("a77")
    private Map<String, Object> profile;
    /**
     * The element type is Object, so setFlags accepts a set of mixed types, and any code iterating
     * it must check each element's type.
     */
    @FieldKey("a78")
    private Set<Object> flags;
    @FieldKey("a79")
    private String sdkBuild;
    @FieldKey("a80")
    private String apiLevel;
    @FieldKey("a83")
    private String playerName;
    @FieldKey("a84")
    private String displayName;
    @FieldKey("a85")
    private Set<String> packageNames;
    @FieldKey("a86")
    private String androidId;
    @FieldKey("a88")
    private String timezone;
    @FieldKey("a90")
    private Integer zoneOffset;
    @FieldKey("a92")
    private String cpuArch;
    @FieldKey("a93")
    private Integer ramSize;
    @FieldKey("a96")
    private String gpuVendor;
    @FieldKey("a97")
    private String fingerprint;
    @FieldKey("a98")
    private String glVersion;
    @FieldKey("a99")
    private String gpuRenderer;
    @FieldKey("a100")
    private String screenDensity;
    @FieldKey("a101")
    private String refreshRate;
    @FieldKey("a102")
    private List<String> sensorList;
    @FieldKey("a103")
    private String hardwareName;
    @FieldKey("a107")
    private Map<String, Object> networkInfo;
    @FieldKey("a108")
    private String touchSupport;
    @FieldKey("a110")
    private String bootLoader;
    /**
     * Starts at 0 and is only changed by enableCamera, which writes 1, so this field holds either
     * 0 or 1.
     */
    @FieldKey("a113")
    private int hasCamera;
    @FieldKey("a114")
    private List<String> recentApps;
    @FieldKey("a115")
    private List<String> installedApps;
    @FieldKey("a116")
    private Map<String, Object> attributes;
    /**
     * Starts false, and setDebuggable is its only writer, so it becomes true after any call and
     * stays true for the life of the instance.
     */
    @FieldKey("a117")
    private boolean debuggable;
    @FieldKey("a120")
    private Map<String, Long> lastUsage;
    @FieldKey("a121")
    private int accessibilityFlag;
    @FieldKey("a124")
    private String localeTag;
    @FieldKey("a125")
    private Map<String, Long> usageTimes;
    @FieldKey("a126")
    private String countryCode;
    @FieldKey("a127")
    private int rotationFlag;
    @FieldKey("a129")
    private int screenWidth;
    @FieldKey("a130")
    private int batteryTemp;
    @FieldKey("a131")
    private String buildId;
    @FieldKey("a132")
    private String vendorId;
    @FieldKey("a133")
    private int touchCount;
    /**
     * Like hasCamera, this holds 0 until enableEmulatorCheck runs and 1 after it. The same holds
     * for hasGps, dpi and frameRate with their enable methods.
     */
    @FieldKey("a135")
    private int emulatorFlag;
    @FieldKey("a136")
    private String buildTag;
    @FieldKey("a139")
    private int hasGps;
    @FieldKey("a141")
    private int batteryStatus;
    @FieldKey("a142")
    private int hasSensor;
    @FieldKey("a143")
    private String ipAddress;
    @FieldKey("a153")
    private Map<String, String> properties;
    @FieldKey("a154")
    private Map<String, String> proxyHeaders;
    /**
     * Each history entry is its own map of string keys to arbitrary values. setHistory stores the
     * outer list as given, so the inner maps are shared with the caller too.
     */
    @FieldKey("a156")
    private List<Map<String, Object>> history;
    @FieldKey("a157")
    private int ipFlag;
    @FieldKey("a159")
    private String systemProp;
    @FieldKey("a160")
    private int dpi;
    @FieldKey("a161")
    private int frameRate;
    @FieldKey("a162")
    private List<String> tagList;
    @FieldKey("a163")
    private String kernelName;
    /**
     * An int kept apart from the String field rootFlag (a56). setRootFlagValue writes this one and
     * setRootValue writes the other, and neither updates the other.
     */
    @FieldKey("a164")
    private int rootFlagValue;
    @FieldKey("a165")
    private int audioState;

    /**
     * Package-private, like many setters below, so only classes in this package can call it. It
     * overwrites any earlier value with no range check.
     */
    final void setAudioState(int audioState) {
        this.audioState = audioState;
    }

    // The enable* setters always store 1, whatever the argument.
    public final void enableCamera(int i) {
        // No method in the class writes 0 to hasCamera, so once this runs the camera flag cannot
        // be cleared on this instance.
        this.hasCamera = 1;
    }

    /**
     * Public, and unlike the enable methods it passes the value through unchanged, so callers can
     * store any int, including 0 or a negative number.
     */
    public final void setAccessibilityFlag(int accessibilityFlag) {
        this.accessibilityFlag = accessibilityFlag;
    }

    final void setRootFlagValue(int rootFlagValue) {
        this.rootFlagValue = rootFlagValue;
    }

    public final void setRotationFlag(int rotationFlag) {
        this.rotationFlag = rotationFlag;
    }

    public final void setBatteryTemp(int batteryTemp) {
        this.batteryTemp = batteryTemp;
    }

    public final void setTouchCount(int touchCount) {
        this.touchCount = touchCount;
    }

    public final void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public final void enableGps(int i) {
        this.hasGps = 1;
    }

    public final void setHasSensor(int hasSensor) {
        this.hasSensor = hasSensor;
    }

    public final void setIpFlag(int ipFlag) {
        this.ipFlag = ipFlag;
    }

    public final void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public final void enableDpi(int i) {
        this.dpi = 1;
    }

    public final void enableFrameRate(int i) {
        this.frameRate = 1;
    }

    public final void enableEmulatorCheck(int i) {
        this.emulatorFlag = 1;
    }

    /**
     * Takes a boxed Integer, so passing null returns the offset to its unset state rather than
     * setting it to 0.
     */
    final void setZoneOffset(Integer zoneOffset) {
        this.zoneOffset = zoneOffset;
    }

    final void setMemoryLevel(Integer memoryLevel) {
        this.memoryLevel = memoryLevel;
    }

    final void setCpuCores(Integer cpuCores) {
        this.cpuCores = cpuCores;
    }

    final void setRamSize(Integer ramSize) {
        this.ramSize = ramSize;
    }

    final void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    final void setPressure(Integer pressure) {
        this.pressure = pressure;
    }

    final void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    final void setBatteryLevel(Integer batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    final void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    final void setApiLevel(String apiLevel) {
        this.apiLevel = apiLevel;
    }

    final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    final void setSessionCount(Integer sessionCount) {
        this.sessionCount = sessionCount;
    }

    private void setInstallTime(Long installTime) {
        this.installTime = installTime;
    }

    private void setSensorMap(Map<String, String> sensorMap) {
        this.sensorMap = sensorMap;
    }

    /**
     * Public like setFirstSeen, setLastSeen and setBootTime. None of these compares values with
     * the others, so a firstSeen later than lastSeen is stored exactly as given.
     */
    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    final void setStorageTotal(Long storageTotal) {
        this.storageTotal = storageTotal;
    }

    public final void setFirstSeen(Long firstSeen) {
        this.firstSeen = firstSeen;
    }

    final void setUptime(Long uptime) {
        this.uptime = uptime;
    }

    public final void setLastSeen(Long lastSeen) {
        this.lastSeen = lastSeen;
    }

    final void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public final void setBootTime(Long bootTime) {
        this.bootTime = bootTime;
    }

    /**
     * Stores the caller's map itself: later changes to that map show up here, and null is stored
     * as null.
     */
    public final void setUsageTimes(Map<String, Long> usageTimes) {
        this.usageTimes = usageTimes;
    }

    public final void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    public final void setProxyHeaders(Map<String, String> proxyHeaders) {
        this.proxyHeaders = proxyHeaders;
    }

    public final void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    final void setKernelName(String kernelName) {
        this.kernelName = kernelName;
    }

    final void setScreenDensity(String screenDensity) {
        this.screenDensity = screenDensity;
    }

    final void setRefreshRate(String refreshRate) {
        this.refreshRate = refreshRate;
    }

    final void setGpuRenderer(String gpuRenderer) {
        this.gpuRenderer = gpuRenderer;
    }

    final void setGpuVendor(String gpuVendor) {
        this.gpuVendor = gpuVendor;
    }

    final void setCpuArch(String cpuArch) {
        this.cpuArch = cpuArch;
    }

    public final void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public final void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public final void setLastUsage(Map<String, Long> lastUsage) {
        this.lastUsage = lastUsage;
    }

    final void setSensorList(List<String> sensorList) {
        this.sensorList = sensorList;
    }

    final void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Writes the events field (key a68) despite the method name, so callers looking for a
     * setEvents method need this one.
     */
    final void setEventList(List<String> events) {
        this.events = events;
    }

    final void setAppList(List<String> appList) {
        this.appList = appList;
    }

    /**
     * Writes recentApps (a114). The companion setInstalledList writes installedApps (a115), and
     * the two lists are independent of each other.
     */
    public final void setRecentList(List<String> recentApps) {
        this.recentApps = recentApps;
    }

    public final void setHistory(List<Map<String, Object>> history) {
        this.history = history;
    }

    public final void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    public final void setInstalledList(List<String> installedApps) {
        this.installedApps = installedApps;
    }

    /**
     * Writes headers (a18), which is separate from proxyHeaders (a154), set by setProxyHeaders.
     */
    final void setHeaderMap(Map<String, String> headers) {
        this.headers = headers;
    }

    final void setSensorData(Map<String, Object> sensorData) {
        this.sensorData = sensorData;
    }

    final void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    final void setPermissions(Map<String, String> permissions) {
        this.permissions = permissions;
    }

    final void setEventCounts(Map<String, Integer> eventCounts) {
        this.eventCounts = eventCounts;
    }

    final void setNetworkInfo(Map<String, Object> networkInfo) {
        this.networkInfo = networkInfo;
    }

    /**
     * Writes the profile field (a77). Like the other map setters, it shares the caller's map.
     */
    final void setProfileMap(Map<String, Object> profile) {
        this.profile = profile;
    }

    final void setPackageNames(Set<String> packageNames) {
        this.packageNames = packageNames;
    }

    final void setFlags(Set<Object> flags) {
        this.flags = flags;
    }

    // Always marks the flag, whatever the argument.
    public final void setDebuggable(boolean debuggable) {
        this.debuggable = true;
    }

    private void setGlVersion(String glVersion) {
        this.glVersion = glVersion;
    }

    private void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    private void setSdkBuild(String sdkBuild) {
        this.sdkBuild = sdkBuild;
    }

    /**
     * Sets the String rootFlag (a56). The int rootFlagValue (a164) changes only through
     * setRootFlagValue.
     */
    final void setRootValue(String rootFlag) {
        this.rootFlag = rootFlag;
    }

    final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    final void setSimState(String simState) {
        this.simState = simState;
    }

    final void setGpsInfo(String gpsInfo) {
        this.gpsInfo = gpsInfo;
    }

    final void setLanguage(String language) {
        this.language = language;
    }

    final void setChannel(String channel) {
        this.channel = channel;
    }

    public final void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public final void setHardwareName(String hardwareName) {
        this.hardwareName = hardwareName;
    }

    public final void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    final void setBrand(String brand) {
        this.brand = brand;
    }

    public final void setImei(String imei) {
        this.imei = imei;
    }

    public final void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    final void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    final void setModel(String model) {
        this.model = model;
    }

    final void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    final void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    final void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    final void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /**
     * Writes cpuModel (a31), which is separate from cpuArch (a92) and cpuCores (a34); each of
     * those has its own setter.
     */
    final void setCpuModelText(String cpuModel) {
        this.cpuModel = cpuModel;
    }

    final void setLocale(String locale) {
        this.locale = locale;
    }

    final void setHostName(String hostName) {
        this.hostName = hostName;
    }

    final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * Stores touchSupport (a108) as text. Unlike the int fields, this field accepts null, which
     * leaves it unset.
     */
    public final void setTouchSupportText(String touchSupport) {
        this.touchSupport = touchSupport;
    }

    public final void setLocaleTag(String localeTag) {
        this.localeTag = localeTag;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setBootLoader(String bootLoader) {
        this.bootLoader = bootLoader;
    }

    public final void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public final void setSystemProp(String systemProp) {
        this.systemProp = systemProp;
    }

    final void setKernelVersion(String kernelVersion) {
        this.kernelVersion = kernelVersion;
    }

    /**
     * Like the other setters, this stores the value without checking format or emptiness, so an
     * empty string is kept as given.
     */
    public final void setBuildTag(String buildTag) {
        this.buildTag = buildTag;
    }
}
