// Stand-in for CraftTweaker 14 (1.20.1).
package com.blamejared.crafttweaker_annotations.annotations;

public @interface NativeTypeRegistration {
    Class<?> value();

    String zenCodeName();

    Class<?>[] constructors() default {};
}
