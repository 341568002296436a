package controllers

object Help {
  val Default = "default"

  val topics = Map(
    Default -> "This service keeps track of the datacenter's hardware: servers, racks and switches, their status, attributes, addresses and logs.",
    "search" -> "Search assets by tag (any part of it), type, status, state or attribute (name;value). Choose AND to match every field or OR to match any.",
    "intake" -> "Intake brings a new asset into service: stage 1 shows the asset, stage 2 records its chassis tag and rack position and makes it Unallocated.")
}
