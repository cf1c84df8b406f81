// Stand-in for the Tencent COS SDK: transfer settings; the defaults are all there is.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
