#!/bin/sh
# Each check counts the lines that the start prints holding a text.
pass=0 fail=0
check() { # count text arguments...
	count=$1 text=$2
	shift 2
	got=$(java -cp target/classes org.bukkit.Server "$@" 2>&1 | grep -c "$text")
	if [ "$got" = "$count" ]; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "FAIL: $*"; fi
}
check 1 'INFO: Enabled ExplosiveDiarrhea v1.0'
check 48 'Steve' 'Steve diarrhea now' 'Steve diarrhea' 'Steve diarrhea' 'tick 41'
check 3 'stopped\|STEP_SOUND 3 at Alex\|at Steve' 'Alex pills' 'Steve diarrhea' 'Alex diarrhea' 'Steve pills' 'tick 1'
check 1 'STEP_SOUND 3 at Alex\|at Steve' 'Steve diarrhea' 'Alex diarrhea' 'Steve quit' 'tick 1'
echo "$pass passed, $fail failed"
[ $fail = 0 ]
