// Stand-in for the Tencent COS SDK: the service settings (the bucket's region).
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    final String region;

    private CosXmlServiceConfig(String region) {
        this.region = region;
    }

    public static class Builder {
        private String region;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(region);
        }
    }
}
