#!/usr/bin/env bash
# The start: the stand-in API server on 127.0.0.1, then the app's launcher under Robolectric,
# printing the texts that the screen it lands on shows. PLACE="name,lat,lon,address" starts it
# with that place saved.
set -e
cd "$(dirname "$0")"
port=${PORT:-8089}
python3 stubs/api_server.py "$port" stubs/points.json &
server=$!
trap 'kill $server' EXIT
mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false \
    -Dweather.api.url="http://127.0.0.1:$port/" -Ddust.api.url="http://127.0.0.1:$port/dust" -Dplace="${PLACE:-}"
