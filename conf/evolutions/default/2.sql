# --- !Ups

create table ip_address (
  id bigint auto_increment primary key,
  asset_id bigint not null references asset(id) on delete cascade,
  address varchar(64) not null unique,
  gateway varchar(64) not null,
  netmask varchar(64) not null,
  pool varchar(64) not null
);

create table ipmi_info (
  asset_id bigint not null unique references asset(id) on delete cascade,
  username varchar(64) not null,
  password varchar(64) not null,
  address varchar(64) not null,
  gateway varchar(64) not null,
  netmask varchar(64) not null
);

# --- !Downs

drop table ipmi_info;
drop table ip_address;
