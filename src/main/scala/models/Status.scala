/*
 * Asset statuses, with a name lookup that ignores case.
 */
package models

object Status extends Enumeration {
  val New, Incomplete, Unallocated, Allocated, Cancelled, Maintenance, Decommissioned, Provisioning = Value

  /**
   * "unallocated" finds Unallocated; unknown names give None.
   */
  def find(name: String): Option[Value] = values.find(_.toString.equalsIgnoreCase(name))
}
