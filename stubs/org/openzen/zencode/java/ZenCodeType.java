// Stand-in for ZenCode (CraftTweaker 14).
package org.openzen.zencode.java;

public class ZenCodeType {
    public @interface Name {
        String value();
    }

    public @interface Method {
    }

    public @interface Field {
    }

    public @interface Constructor {
    }
}
