// Stand-in for errorprone's @ResultIgnorabilityUnspecified, which the served errorprone annotations lack.
package com.google.errorprone.annotations;

public @interface ResultIgnorabilityUnspecified {
}
