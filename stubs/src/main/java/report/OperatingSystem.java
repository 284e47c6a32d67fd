// Stand-in for the crash report's operating system entry.
package report;

public final class OperatingSystem {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystem(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
