#!/usr/bin/env bash
# Starts the server stand-in, then the app under Robolectric (AppStart): Splash, then Home.
# Each screen reached is printed and drawn to target/screens/<Activity>.png.
set -euo pipefail
cd "$(dirname "$0")/.."
java stubs/server/StubServer.java 18431 stubs/server/www &
server=$!
trap 'kill $server' EXIT
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false
