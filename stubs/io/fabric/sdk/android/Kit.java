// Stand-in for Fabric (not served by a registry here): the base of a kit passed to Fabric.with.
package io.fabric.sdk.android;

/**
 * Empty, unlike Fabric's Kit, which declares abstract getVersion and getIdentifier.
 */
public abstract class Kit {
}
