/*
 * Marks a condition as combining others or as testing a player or an entity.
 */
package net.raltetro.engine_core.api.condition;

public enum ConditionSide {

    FUNCTION,

    PLAYER,

    ENTITY;

    public final String name = name();

}
