/*
 * A placement given as two float factors, one per axis.
 */
package net.raltetro.engine_core.core.widgets;

public interface IPlacement {

    float factorX();
    float factorY();

}
