#!/bin/sh
# Starts MariaDB on localhost when it isn't running, creates the database and the user that
# config/oracle.properties names, and loads db/schema.sql. It can run twice.
set -e
cd "$(dirname "$0")"
if ! mariadb-admin ping >/dev/null 2>&1; then
    [ -d /var/lib/mysql/mysql ] || mariadb-install-db --user=mysql >/dev/null
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    mysqld_safe --user=mysql --bind-address=127.0.0.1 >/dev/null 2>&1 &
    i=0
    until mariadb-admin ping >/dev/null 2>&1; do
        i=$((i + 1)); [ "$i" -le 60 ] || { echo "MariaDB did not start" >&2; exit 1; }
        sleep 1
    done
fi
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS transutils;
CREATE USER IF NOT EXISTS 'transutils'@'localhost' IDENTIFIED BY 'transutils';
GRANT ALL ON transutils.* TO 'transutils'@'localhost';
SQL
mariadb transutils < schema.sql
