#!/usr/bin/env bash
# Starts the program: the backend stand-in (stubs/server) on a free local port, then the app in Robolectric from
# the launcher intent (app's StartApp), which prints the activity, fragments and texts on the screen, runs the
# steps, printing the screen and the backend's request lines after each, and writes a screenshot to start.png.
#   ./start.sh [--sign-in EMAIL PASSWORD | TOKEN] [STEP ...]
#   no token: the app routes to onboarding; TOKEN: one the backend issued, kept in target/start-state.json;
#   --sign-in registers the user if new, signs in, and starts with that token.
#   STEP: tap:TEXT tap:@ID type:HINT=VALUE type:@ID=VALUE scroll:TEXT back pull wait:MS link:URL push:KEY=VALUE,...
#         network:wifi|mobile
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target
port=$(python3 -c 'import socket; s = socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')
python3 stubs/server/server.py --port "$port" --state target/start-state.json > target/start-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
base="http://127.0.0.1:$port/api/v1/"
for _ in $(seq 50); do curl -s -o /dev/null "${base}server/time" && break; sleep 0.1; done

# The phone's Android id (StartApp gives it to Robolectric) and the name the app makes from its Build: the sign-in
# below is this phone's, with the DeviceId and DeviceName headers the app sends, so the backend lists it once.
android_id=5e1f0c2a9b7d3846
phone=(-H "DeviceId: $android_id" -H 'DeviceName: robolectric robolectric')
token=""
if [ "${1:-}" = "--sign-in" ]; then
  body="{\"username\":\"$2\",\"password\":\"$3\""
  curl -s -o /dev/null "${phone[@]}" -H 'Content-Type: application/json' \
    -d "$body,\"acceptTerms\":1,\"acceptNewsletter\":0}" "${base}users/create"
  token=$(curl -s "${phone[@]}" -H 'Content-Type: application/json' -d "$body}" "${base}auth-sessions" |
    python3 -c 'import json, sys; print(json.load(sys.stdin)["credentials"]["accessToken"])')
  shift 3
elif [ -n "${1:-}" ] && ! [[ $1 =~ ^(tap|type|scroll|wait|link|push|network):|^(back|pull)$ ]]; then
  token=$1
  shift
fi
printf '%s\n' "$@" > target/start-steps.txt

mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dnovaplus.api.baseUrl="$base" \
  -Dnovaplus.start.token="$token" -Dnovaplus.start.androidId="$android_id" -Dnovaplus.start.png="$PWD/start.png" \
  -Dnovaplus.start.steps="$PWD/target/start-steps.txt" \
  -Dnovaplus.start.serverLog="$PWD/target/start-server.log" > target/start.log 2>&1 || {
  tail -50 target/start.log; exit 1; }
grep -E '^(== |(Activity|Fragments|Texts|Toast|Notified|Topics|Backend|Outside|Nothing|Crashed|Screenshot): )' target/start.log
