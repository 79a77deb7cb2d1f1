/*
 * Empty class; Example passes a new instance to each DispatchTask.
 */
package config;

public final class ConfigHolder {
}
