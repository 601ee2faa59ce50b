// Stand-in for the XQAdSdk offer-wall SDK (an ad service, not rebuilt): the wall's page settings.
package com.xiqu.sdklibrary.helper;

public class XQADPageConfig {
    public final String userId;
    public final int pageType;
    public final String actionBarTitle;
    public final String msaOAID;

    private XQADPageConfig(Builder b) {
        userId = b.userId;
        pageType = b.pageType;
        actionBarTitle = b.actionBarTitle;
        msaOAID = b.msaOAID;
    }

    public static class Builder {
        private final String userId;
        private int pageType;
        private String actionBarTitle;
        private String msaOAID;

        public Builder(String userId) {
            this.userId = userId;
        }

        public Builder pageType(int pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder actionBarTitle(String title) {
            this.actionBarTitle = title;
            return this;
        }

        public Builder msaOAID(String oaid) {
            this.msaOAID = oaid;
            return this;
        }

        public XQADPageConfig build() {
            return new XQADPageConfig(this);
        }
    }
}
