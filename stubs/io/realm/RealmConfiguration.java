// Stand-in for Realm's io.realm.RealmConfiguration: which bundled file to open and which model
// classes (from the module's @RealmModule) it holds.
package io.realm;

import io.realm.annotations.RealmModule;

public class RealmConfiguration {
    final String assetFile;
    final Class<?>[] classes;

    RealmConfiguration(Builder builder) {
        this.assetFile = builder.assetFile;
        this.classes = builder.module.getClass().getAnnotation(RealmModule.class).classes();
    }

    public static class Builder {
        String assetFile;
        Object module;

        public Builder assetFile(String assetFile) {
            this.assetFile = assetFile;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        /**
         * Unlike Realm, which joins the schemas of every module given, this stub keeps only the
         * base module's classes.
         */
        public Builder modules(Object baseModule, Object... additionalModules) {
            this.module = baseModule;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
