#!/usr/bin/env bash
# Starts the program under Robolectric as its host, against the stand-in content server:
#   bash build/start.sh <content-dir> <screen.png> <tree.txt> [tab title]
# stubs/content-server.py serves <content-dir> on a free local port; the Robolectric class
# ProgramStart (src/test/java, not part of the normal test run) launches the manifest's launcher
# activity through the real application with that server as the API, lets it reach the main
# screen (with a tab title: taps that tab, or the More list's entry of that title, and lets its
# screen settle), and writes the screen as a PNG and its view tree as text. The server is stopped after.
set -euo pipefail
if [ $# -ne 3 ] && [ $# -ne 4 ]; then
  echo "usage: bash build/start.sh <content-dir> <screen.png> <tree.txt> [tab title]" >&2
  exit 2
fi
here="$(cd "$(dirname "$0")/.." && pwd)"
content="$(cd "$1" && pwd)"
png="$(realpath -m "$2")"
tree="$(realpath -m "$3")"
portfile="$(mktemp)"
rm -f "$portfile"
python3 "$here/stubs/content-server.py" "$content" --port-file "$portfile" &
server=$!
trap 'kill "$server" 2>/dev/null || true; rm -f "$portfile"' EXIT
for _ in $(seq 1 100); do
  [ -s "$portfile" ] && break
  kill -0 "$server" 2>/dev/null || { echo "content server did not start" >&2; exit 1; }
  sleep 0.1
done
port="$(cat "$portfile")"
cd "$here"
mvn -B -o -q test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false \
  "-Dyappli.api.baseUrl=http://127.0.0.1:$port/" "-Dstart.png=$png" "-Dstart.tree=$tree" "-Dstart.tab=${4:-}"
echo "main screen: $png"
echo "view tree:   $tree"
