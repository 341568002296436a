/*
 * Holds one IPMI login and network record per asset. The password is passed to power commands but
 * left out of the JSON view.
 */
package models

import anorm._
import anorm.SqlParser._
import play.api.db.DB
import play.api.libs.json.Json
import play.api.Play.current

case class IpmiInfo(assetId: Long, username: String, password: String, address: String, gateway: String, netmask: String) {
  /** Never the password. */
  def toJson = Json.obj("username" -> username, "address" -> address, "gateway" -> gateway, "netmask" -> netmask)
}

object IpmiInfo {
  def find(assetId: Long): Option[IpmiInfo] = DB.withConnection { implicit c =>
    // singleOpt expects at most one row per asset.
    SQL("select * from ipmi_info where asset_id = {id}").on('id -> assetId)
      .as((long("asset_id") ~ str("username") ~ str("password") ~ str("address") ~ str("gateway") ~ str("netmask")).map(flatten).singleOpt)
      .map((IpmiInfo.apply _).tupled)
  }

  def save(i: IpmiInfo) = DB.withConnection { implicit c =>
    // Upsert keyed on asset_id, so saving replaces the asset's earlier record.
    SQL("merge into ipmi_info (asset_id, username, password, address, gateway, netmask) key (asset_id) values ({id}, {username}, {password}, {address}, {gateway}, {netmask})")
      .on('id -> i.assetId, 'username -> i.username, 'password -> i.password, 'address -> i.address, 'gateway -> i.gateway, 'netmask -> i.netmask)
      .executeUpdate()
  }
}
