/*
 * Empty marker interface with no members to implement.
 */
package app.weather.api

interface Payload
