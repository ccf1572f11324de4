#!/bin/bash
# Gathers the sources that the build compiles into <target>/app-src: every file under src/main/java
# except those named in build/not-yet-compiled.txt (paths relative to src/main/java; # comments),
# and the stand-ins for unserved libraries under stubs/<library>/ (not stubs/server, stubs/launcher).
#   build/sources.sh <project.basedir> <project.build.directory>
set -euo pipefail
base=$1
out=$2/app-src
rm -rf "$out"
mkdir -p "$out"
list=$base/build/not-yet-compiled.txt
(cd "$base/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > "$2/all-sources.txt"
if [ -f "$list" ] && [ -z "${ALL_SOURCES:-}" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | grep -v '^$' | sort -u > "$2/excluded-sources.txt" || true
else
  : > "$2/excluded-sources.txt"
fi
comm -23 "$2/all-sources.txt" "$2/excluded-sources.txt" > "$2/included-sources.txt"
(cd "$base/src/main/java" && xargs -r -a "$2/included-sources.txt" cp --parents -t "$out")
for d in "$base"/stubs/*/; do
  [ -d "$d" ] || continue
  n=$(basename "$d")
  case $n in server|launcher) continue ;; esac
  cp -r "$d". "$out"/
done
echo "sources: $(wc -l < "$2/included-sources.txt") of $(wc -l < "$2/all-sources.txt") first-commit files, plus stubs/"
