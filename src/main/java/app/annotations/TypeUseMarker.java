/*
 * Declares a member-less marker for type uses and type parameters; its SOURCE retention discards
 * it at compile time, so reflection can never see it.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import metadata.ExperimentalMarker;
import metadata.KeepMarker;
import metadata.MetadataOptions;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MetadataOptions({})
@KeepMarker
@ExperimentalMarker
public @interface TypeUseMarker {}
