/*
 * Marker interface with no members, which AdViewLoader implements.
 */
package ads.view

interface AdSlotType
