// Stand-in for CraftTweaker 14 (1.20.1).
package com.blamejared.crafttweaker.api.annotation;

public @interface ZenRegister {
    String[] modDeps() default {};
}
