/*
 * Holds the help texts by topic; HelpPage looks them up by exact key, and Default is the /help
 * route's fallback for t.
 */
package controllers

object Help {
  val Default = "default"

  val topics = Map(
    Default -> "This service keeps track of the datacenter's servers, racks and switches.",
    "search" -> "Search by tag (any part of it), type, status, state or attribute (name;value); AND matches every field, OR any.",
    "intake" -> "Intake records a new asset's chassis tag and rack position and makes it Unallocated.")
}
