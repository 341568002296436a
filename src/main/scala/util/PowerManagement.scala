/*
 * Maps power action names to chassis subcommands and runs the configured command with an asset's
 * IPMI address and login.
 */
package util

import models.IpmiInfo
import play.api.Play.current

/** Runs `powermanagement.command`, which takes ipmitool's arguments. */
object PowerManagement {
  val Actions = Map("powerOff" -> "chassis power off", "powerOn" -> "chassis power on", "powerSoft" -> "chassis power soft",
    "rebootHard" -> "chassis power cycle", "identify" -> "chassis identify")
  val Status = "chassis power status"

  /**
   * The subcommand is split on spaces, so powerOn adds chassis, power and on after the password.
   */
  def run(ipmi: IpmiInfo, command: String): (Int, String) = runCommand(Seq(current.configuration.getString("powermanagement.command").get,
    "-H", ipmi.address, "-U", ipmi.username, "-P", ipmi.password) ++ command.split(" "))
}
