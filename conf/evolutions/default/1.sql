# --- !Ups

create table asset_type (
  id bigint auto_increment primary key,
  name varchar(64) not null unique,
  label varchar(255) not null
);
insert into asset_type (name, label) values ('SERVER_NODE', 'Server Node'), ('RACK', 'Rack'), ('SWITCH', 'Switch');

create table state (
  id bigint auto_increment primary key,
  name varchar(64) not null unique,
  label varchar(255) not null,
  description varchar(255) not null,
  status varchar(32)
);

create table asset (
  id bigint auto_increment primary key,
  tag varchar(255) not null unique,
  status varchar(32) not null,
  state varchar(64) references state(name),
  asset_type varchar(64) not null references asset_type(name),
  created timestamp not null,
  updated timestamp,
  deleted timestamp
);

create table asset_attribute (
  asset_id bigint not null references asset(id) on delete cascade,
  name varchar(128) not null,
  value varchar(1024) not null,
  primary key (asset_id, name)
);

create table asset_log (
  id bigint auto_increment primary key,
  asset_id bigint not null references asset(id) on delete cascade,
  created timestamp not null,
  format varchar(32) not null,
  source varchar(64) not null,
  message_type varchar(32) not null,
  message clob not null
);

# --- !Downs

drop table asset_log;
drop table asset_attribute;
drop table asset;
drop table state;
drop table asset_type;
