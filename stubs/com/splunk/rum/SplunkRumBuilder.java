// Stand-in for Splunk RUM for Android (not served): SplunkRumBuilder, the settings SplunkRum is built with.
package com.splunk.rum;

import android.app.Application;

import io.opentelemetry.api.common.Attributes;

/**
 * Keeps what the chained setters give; build checks none of it, whereas Splunk RUM's builder
 * refuses to build without an access token, an application name and a realm or beacon endpoint.
 */
public class SplunkRumBuilder {
    String realm;
    String rumAccessToken;
    String applicationName;
    String deploymentEnvironment;
    Attributes globalAttributes = Attributes.empty();
    double samplingRatio = 1.0;
    boolean debugEnabled;

    SplunkRumBuilder() {
    }

    public SplunkRumBuilder setRealm(String realm) {
        this.realm = realm;
        return this;
    }

    public SplunkRumBuilder setRumAccessToken(String rumAccessToken) {
        this.rumAccessToken = rumAccessToken;
        return this;
    }

    public SplunkRumBuilder setApplicationName(String applicationName) {
        this.applicationName = applicationName;
        return this;
    }

    public SplunkRumBuilder setDeploymentEnvironment(String deploymentEnvironment) {
        this.deploymentEnvironment = deploymentEnvironment;
        return this;
    }

    public SplunkRumBuilder setGlobalAttributes(Attributes globalAttributes) {
        this.globalAttributes = globalAttributes;
        return this;
    }

    public SplunkRumBuilder enableSessionBasedSampling(double ratio) {
        this.samplingRatio = ratio;
        return this;
    }

    public SplunkRumBuilder enableDebug() {
        this.debugEnabled = true;
        return this;
    }

    public SplunkRum build(Application application) {
        return new SplunkRum(this, application);
    }
}
